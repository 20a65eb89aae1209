/*
 * Payload marker asking HeyCardsAdapter to reload card contents for read status.
 */
package app.minezo.hey.model;

public enum HeyCardChange {
    READ_STATUS
}
