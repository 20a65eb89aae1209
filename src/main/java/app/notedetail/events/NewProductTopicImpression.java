package app.notedetail.events;

/**
 * The note's topic tag of a new product (type 4) was shown.
 */
public final class NewProductTopicImpression {
}
