/*
 * Shared Compose pieces of the contact pages. observe turns a LiveData into Compose state.
 * InputRow is a fixed-height input whose text is owned by the caller, and SendCodeButton draws a
 * GTVerifier's send-code text and counting state through observe. The mobile pages put
 * SendCodeButton in the trailing slot of their code InputRow.
 */
package com.mibevo.tourism.seller.ui.vendor.setting.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.mibevo.tourism.seller.utils.GTVerifier

/** The current value of [data] as Compose state, observed while in composition. */
@Composable
internal fun <T> observe(data: LiveData<T>): T? {
    // The producer is keyed on data, so a different LiveData restarts it. observeForever is not
    // tied to a lifecycle, so awaitDispose removes the observer when the composable leaves
    // composition or the key changes. The result stays null until data holds a value.
    val state by produceState(initialValue = data.value, data) {
        val observer = Observer<T> { value = it }
        data.observeForever(observer)
        awaitDispose { data.removeObserver(observer) }
    }
    return state
}

/** A white input row of the contact pages. */
@Composable
internal fun InputRow(
    value: String,
    hint: String,
    keyboardType: KeyboardType,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    trailing: @Composable () -> Unit = {}
) {
    // The 1dp top padding sits outside the white background, so stacked rows show a thin line of
    // the parent's background between them.
    Row(
        Modifier
            .padding(top = 1.dp)
            .fillMaxWidth()
            .height(52.dp)
            .background(Color.White)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field shows value as given. An edit longer than maxLength is dropped whole, so
        // pasting 12 digits into an 11-character row leaves it unchanged.
        BasicTextField(
            value = value,
            onValueChange = { if (it.length <= maxLength) onValueChange(it) },
            Modifier.weight(1f),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            textStyle = TextStyle(color = colorResource(id = 2131034146), fontSize = 15.sp),
            cursorBrush = SolidColor(colorResource(id = 2131034148)),
            decorationBox = { innerTextField ->
                if (value.isEmpty()) {
                    Text(hint, color = colorResource(id = 2131034162), fontSize = 15.sp)
                }
                innerTextField()
            }
        )
        trailing()
    }
}

/** The send-code button: the verifier's text, active while no countdown runs. */
@Composable
internal fun SendCodeButton(verifier: GTVerifier, onSend: () -> Unit) {
    val text = observe(verifier.sendCodeText) ?: ""
    // A null state counts as not counting down, so the button starts enabled.
    val counting = observe(verifier.countingDown) == true
    Text(
        text,
        Modifier.clickable(enabled = !counting) { onSend() },
        color = if (counting) colorResource(id = 2131034162) else colorResource(id = 2131034148),
        fontSize = 14.sp
    )
}
