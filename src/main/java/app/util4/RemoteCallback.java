/*
 * Declares no members of its own and only extends WebHostView.
 */
package app.util4;

import app.web.WebHostView;

public interface RemoteCallback extends WebHostView{

}
