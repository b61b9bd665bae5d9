package com.example.configuradorcameras

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class FullscreenMapViewPointItem(
    private val items: List<CcvPointUi>,
    private val selectedPointCode: String,
    private val onPointSelected: (CcvPointUi) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        // Matching is by code alone, so duplicate codes all appear selected.
        val selected = item.code == selectedPointCode

        // Only the fill style differs; equal width keeps buttons aligned.
        if (selected) {
            Button(
                onClick = { onPointSelected(item) },
                modifier = Modifier.width(100.dp)
            ) { Text(item.code, maxLines = 1) }

        } else {
            OutlinedButton(
                onClick = { onPointSelected(item) },
                modifier = Modifier.width(100.dp)
            ) { Text(item.code, maxLines = 1) }
        }
    }
}
