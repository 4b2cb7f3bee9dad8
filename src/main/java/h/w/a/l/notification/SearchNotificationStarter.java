/*
 * Posts the search notification under id 2000, replacing any earlier one.
 */
package h.w.a.l.notification;

public class SearchNotificationStarter {

    public static void showSearchNotification() {
        SearchNotificationBuilder.show(new SearchNotificationBuilder().build(2000), 2000);
    }
}
