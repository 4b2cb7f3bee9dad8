/*
 * Declares an empty singleton object with no members or state.
 */
package reader.core

object DefaultHolder
