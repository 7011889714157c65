/*
 * A no-argument function object that does nothing when invoked.
 */
package app.emoji

internal object EmptyAction : () -> Unit {
  override fun invoke() {

  }
}
