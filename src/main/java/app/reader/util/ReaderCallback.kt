/*
 * Declares an empty interface; implementing it adds no members.
 */
package app.reader.util

interface ReaderCallback
