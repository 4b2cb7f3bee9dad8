/*
 * Declares an empty public class with no fields or methods.
 */
package app.overview.model;

public class OverviewCardStub {
}
