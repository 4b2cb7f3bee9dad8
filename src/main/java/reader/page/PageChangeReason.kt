package reader.page

/**
 * Why the reader moved to another page; the reader that turns the page supplies it.
 */
open class PageChangeReason
