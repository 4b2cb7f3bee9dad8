package app.overview.tab;

/**
 * The state a card animation belongs to; it carries nothing of its own.
 */
public class TabState {
}
