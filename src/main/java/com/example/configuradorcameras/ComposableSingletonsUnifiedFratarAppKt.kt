/*
 * Holds fixed composable lambdas as vals of one object, so callers pass the same lambda instance
 * as button, title, label or icon content instead of building a new one on each composition. Most
 * take a RowScope receiver, which matches slots that lay their children out in a row, such as
 * button content. A few take no receiver (titles, field labels, standalone icons), and two take
 * ColumnScope for card bodies. The values share no mutable state, and only one uses another:
 * lambda$_1298511344 passes lambda$_1047284053 as its Surface content.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudSync
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable content blocks used by the screens of UnifiedFratarApp.
internal object `ComposableSingletons$UnifiedFratarAppKt` {
    /**
     * The RowScope labels here and below add nothing but a Text, so the row slot shows a single
     * text child.
     */
    internal val updateNowLabel: @Composable RowScope.() -> Unit = {
        Text("Atualizar agora")
    }

    internal val laterLabel: @Composable RowScope.() -> Unit = {
        Text("Depois")
    }

    internal val newVersionTitle: @Composable () -> Unit = {
        Text("Nova vers\u00e3o dispon\u00edvel", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * The icon has no content description because the text next to it already names the action,
     * and the 8dp spacer separates them inside the row.
     */
    internal val manageProjectsLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.CloudSync, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Gerenciar Projetos")
    }

    internal val storeResultLabel: @Composable RowScope.() -> Unit = {
        Text("Armazenar resultado atual")
    }

    /**
     * Nests its own Column that fills the whole slot with 16dp padding and centers on both axes,
     * so the title and subtitle stay in the middle whatever size the card has.
     */
    internal val cameraCardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Conectar Camera", style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(8.dp))
            // The subtitle uses onSurfaceVariant, which makes it lower-contrast than the title
            // above it.
            Text(
                "Acesso direto ao configurador",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    /**
     * Uses the same layout as cameraCardContent, and only the two strings differ, so any layout
     * change has to be made in both.
     */
    internal val ccvCardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Pesquisa CCV", style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(8.dp))
            Text(
                "Gerenciar pontos de pesquisa",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    /**
     * cameraBackLabel, ccvBackLabel and projectsBackLabel have identical bodies: an icon, a 4dp
     * gap and the same text.
     */
    internal val cameraBackLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        Spacer(Modifier.width(4.dp))
        Text("Voltar")
    }

    internal val continueLabel: @Composable RowScope.() -> Unit = {
        Text("Continuar")
    }

    internal val ccvBackLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        Spacer(Modifier.width(4.dp))
        Text("Voltar")
    }

    /**
     * A gap comes from end padding on the icon rather than a Spacer, which gives the same 4dp
     * separation before the text.
     */
    internal val addPointLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.padding(end = 4.dp))
        Text("Adicionar Novo Ponto")
    }

    /**
     * This is the only icon here shown without text, so it carries its own content description, is
     * sized at 32dp and is tinted with the primary color.
     */
    internal val showOnMapIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.LocationOn,
            contentDescription = "Ver no mapa",
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * installationLabel through closeActionsLabel have the same texts as lambda$922211599 through
     * lambda$_1448554660 further down, but here none of them limits its line count.
     */
    internal val installationLabel: @Composable RowScope.() -> Unit = {
        Text("Instala\u00e7\u00e3o")
    }

    internal val batterySwapLabel: @Composable RowScope.() -> Unit = {
        Text("Troca bateria")
    }

    internal val removalLabel: @Composable RowScope.() -> Unit = {
        Text("Retirada")
    }

    internal val reportIncidentLabel: @Composable RowScope.() -> Unit = {
        Text("Registrar ocorr\u00eancia")
    }

    internal val closeActionsLabel: @Composable RowScope.() -> Unit = {
        Text("Fechar")
    }

    internal val pointNameLabel: @Composable () -> Unit = {
        Text("Nome do Ponto")
    }

    internal val localLabel: @Composable () -> Unit = {
        Text("Local")
    }

    internal val cancelAddLabel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val addLabel: @Composable RowScope.() -> Unit = {
        Text("Adicionar")
    }

    /**
     * Carries a content description because this icon has no text next to it, and the 8dp padding
     * sits inside the Surface that wraps it.
     */
    internal val `lambda$_1047284053`: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = "Fechar mapa", modifier = Modifier.padding(8.dp))
    }

    /**
     * Wraps lambda$_1047284053 in a small-shaped surface with 2dp tonal elevation. The reference
     * is read when this lambda runs, not when the object is initialized.
     */
    internal val `lambda$_1298511344`: @Composable () -> Unit = {
        Surface(
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 2.dp,
            content = `lambda$_1047284053`
        )
    }

    internal val `lambda$922211599`: @Composable RowScope.() -> Unit = {
        Text("Instala\u00e7\u00e3o")
    }

    /**
     * maxLines = 1 stops this label from wrapping when the row is narrow, and longer text is cut
     * off instead.
     */
    internal val `lambda$_40010123`: @Composable RowScope.() -> Unit = {
        Text("Troca bateria", maxLines = 1)
    }

    /**
     * This label also has maxLines = 1, while the other labels in this group have no limit.
     */
    internal val `lambda$640736492`: @Composable RowScope.() -> Unit = {
        Text("Retirada", maxLines = 1)
    }

    internal val `lambda$_799131759`: @Composable RowScope.() -> Unit = {
        Text("Registrar ocorr\u00eancia")
    }

    internal val `lambda$_1448554660`: @Composable RowScope.() -> Unit = {
        Text("Fechar")
    }

    /**
     * This is the third copy of the back-button body, so keep it in line with cameraBackLabel if
     * the styling changes.
     */
    internal val projectsBackLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        Spacer(Modifier.width(4.dp))
        Text("Voltar")
    }

    internal val doneLabel: @Composable RowScope.() -> Unit = {
        Text("Conclu\u00eddo")
    }

    /**
     * updateProjectLabel, cancelProjectLabel and validateLabel are plain texts like doneLabel and
     * carry no icon.
     */
    internal val updateProjectLabel: @Composable RowScope.() -> Unit = {
        Text("Atualizar")
    }

    internal val cancelProjectLabel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val validateLabel: @Composable RowScope.() -> Unit = {
        Text("Validar")
    }
}
