/*
 * Function object that puts text into titleInput, treating null as an empty string.
 */
package app.order

import app.databinding.FormBinding3 as InputDialogBinding

class SetTextLambda(private val binding: InputDialogBinding) : (String?) -> Unit {
    override fun invoke(text: String?) {
        binding.titleInput.setText(text ?: "")
    }
}
