package lib.browser.core.feature;

/**
 * Changes of the user's membership as MemberManager reports them.
 */
public interface MemberListener {
    void onMemberStateChanged(boolean isMember);

    /**
     * MemberManager passes true on a user change and false on logout.
     */
    void onLoginStateChanged(boolean isMember);

    void onVipTypeChanged(int vipType);

    void onRemainingDaysChanged(int day);
}
