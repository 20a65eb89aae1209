/*
 * Holds a draft key constant and an animItem string that starts out empty rather than null.
 */
package app.video;

public class NoteDraftState {
    public static final String DRAFT_ITEM = "draft_item";
    public String animItem = "";
}
