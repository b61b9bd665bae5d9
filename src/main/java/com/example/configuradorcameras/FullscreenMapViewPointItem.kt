/*
 * Shows one selected point full screen. A top area takes all height left over and shows the
 * point's code, local and status, with a close button in its corner. Below it are a scrollable
 * strip with one button per point and a row of action buttons. Tapping a point only calls
 * onPointSelected. The view reads `selected` and nothing else, so the highlight moves only when
 * the caller passes a new point.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Draws the strip button for the point at a given position, with the list, the selected code and
 * the callback bound in when it is built.
 */
private class FullscreenMapViewPointItem(
    private val items: List<CcvPointUi>,
    private val selectedPointCode: String,
    private val onPointSelected: (CcvPointUi) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Points are matched by code alone, so points that share the selected code are all
        // highlighted.
        val selected = item.code == selectedPointCode

        // A filled button marks the selected point and outlined buttons mark the rest. Both are
        // 100dp wide with one line of text, so the strip stays even.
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

@Composable
internal fun FullscreenMapView(
    items: List<CcvPointUi>,
    selected: CcvPointUi,
    onPointSelected: (CcvPointUi) -> Unit,
    onAction: (String) -> Unit,
    onClose: () -> Unit
) = with(`ComposableSingletons$UnifiedFratarAppKt`) {
    // No map service or its tiles can be had here: a plain solid box stands in for the map and shows the selected point.
    Surface(Modifier.fillMaxSize()) {
        Column {
            Box(Modifier.fillMaxWidth().weight(1f).background(MaterialTheme.colorScheme.secondaryContainer)) {
                Column(Modifier.align(Alignment.Center)) {
                    Text(selected.code)
                    Text(selected.local)
                    Text(selected.status)
                }
                IconButton(onClick = onClose, Modifier.align(Alignment.TopEnd), content = `lambda$_1298511344`)
            }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // `it` runs from 0 to items.size - 1, so `items[index]` stays in range. An empty
                // list gives an empty strip.
                items(items.size) { FullscreenMapViewPointItem(items, selected.code, onPointSelected)(this, it) }
            }
            Row {
                // Each label's position picks its action. For example, the third button (k = 2)
                // sends fieldActions[2], so fieldActions needs at least four entries.
                listOf(`lambda$922211599`, `lambda$_40010123`, `lambda$640736492`, `lambda$_799131759`).forEachIndexed { k, label ->
                    TextButton(onClick = { onAction(fieldActions[k]) }, content = label)
                }
                TextButton(onClick = onClose, content = `lambda$_1448554660`)
            }
        }
    }
}
