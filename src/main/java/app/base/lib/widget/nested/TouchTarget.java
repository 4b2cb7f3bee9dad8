package app.base.lib.widget.nested;

/**
 * Which list of a nested pair takes the current gesture; DEF until one is chosen.
 */
public enum TouchTarget {
    DEF,
    PARENT,
    CHILD
}
