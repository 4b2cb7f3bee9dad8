/*
 * Exposes the id of the view that hosts navigated fragments, as a Payload.
 */
package app.home;

import app.holder.Payload;

public interface FragmentContainer extends Payload {

    int getContainerId();
}
