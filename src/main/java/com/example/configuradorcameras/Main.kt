/*
 * Desktop Compose window for a field survey tool, where a home screen leads to a camera link, a
 * CCV point list and a project manager, all switched by one screen state. The point list lives in
 * UnifiedFratarApp and is passed to CcvScreen, so it outlives that screen, while CcvScreen's own
 * dialog state does not. Projects are saved and loaded through the project-store functions. A
 * single background update check may raise a dialog that opens the download link.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Configurador Cameras ${BuildConfig.VERSION_NAME}") {
        UnifiedFratarApp()
    }
}

private enum class Screen { Home, Camera, Ccv, Projects }

/**
 * These status strings are written into points, and CcvScreen indexes this list by button
 * position, so their order must match the four action buttons there.
 */
internal val fieldActions = listOf("Instala\u00e7\u00e3o", "Troca bateria", "Retirada", "Ocorr\u00eancia")

@Composable
fun UnifiedFratarApp() = with(`ComposableSingletons$UnifiedFratarAppKt`) {
    // Only the branch for the current screen is composed, so switching screens drops the
    // remembered state of the others.
    var screen by remember { mutableStateOf(Screen.Home) }
    val points = remember { mutableStateListOf<CcvPointUi>() }
    // Name of the file the current points belong to; null means they have not been stored yet.
    var project by remember { mutableStateOf<String?>(null) }
    var chosen by remember { mutableStateOf<String?>(null) }
    var update by remember { mutableStateOf<AppUpdate?>(null) }
    // Runs once when first composed and reads the manifest off the UI thread; a null result leaves
    // no dialog.
    LaunchedEffect(Unit) { update = withContext(Dispatchers.IO) { checkForUpdate() } }
    val uriHandler = LocalUriHandler.current
    val home = { screen = Screen.Home }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            when (screen) {
                Screen.Home -> Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = { screen = Screen.Projects }, content = manageProjectsLabel)
                    // If a project name exists, this overwrites that file. Otherwise it builds a
                    // new name from the date-time pattern and keeps it, so later presses overwrite
                    // the same file.
                    Button(onClick = {
                        project = (project ?: LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss")))
                            .also { saveProject(it, points) }
                    }, content = storeResultLabel)
                    Card(onClick = { screen = Screen.Camera }, Modifier.fillMaxWidth().weight(1f), content = cameraCardContent)
                    Card(onClick = { screen = Screen.Ccv }, Modifier.fillMaxWidth().weight(1f), content = ccvCardContent)
                }
                Screen.Camera -> Column(Modifier.padding(16.dp)) {
                    // Read on each composition, so a system property set before launch overrides
                    // the built-in address.
                    val address = System.getProperty("camera.api.url", BuildConfig.CAMERA_API_URL)
                    Text(address)
                    Row {
                        TextButton(onClick = home, content = cameraBackLabel)
                        Button(onClick = { uriHandler.openUri(address) }, content = continueLabel)
                    }
                }
                Screen.Ccv -> CcvScreen(points, home)
                Screen.Projects -> Column(Modifier.padding(16.dp)) {
                    Row {
                        TextButton(onClick = home, content = projectsBackLabel)
                        // Clears the points and forgets the project, so the next store creates a
                        // new name.
                        Button(onClick = { points.clear(); project = null; home() }, content = doneLabel)
                    }
                    Text(project.orEmpty())
                    // This branch leaves composition whenever the screen changes, so the list is
                    // re-read from disk each time the screen is entered.
                    val names = remember { listProjects() }
                    LazyColumn {
                        items(names) { name -> Text(name, Modifier.fillMaxWidth().clickable { chosen = name }.padding(12.dp)) }
                    }
                }
            }
        }
        // Validar replaces the in-memory points with the file's contents, and Atualizar writes the
        // in-memory points over the file. Both make the chosen name the current project.
        chosen?.let { name ->
            val close = { chosen = null }
            AlertDialog(
                onDismissRequest = close,
                title = { Text(name) },
                confirmButton = {
                    TextButton(onClick = { points.clear(); points.addAll(loadProject(name)); project = name; close() }, content = validateLabel)
                },
                dismissButton = {
                    Row {
                        TextButton(onClick = { saveProject(name, points); project = name; close() }, content = updateProjectLabel)
                        TextButton(onClick = close, content = cancelProjectLabel)
                    }
                }
            )
        }
        // All three ways out set update to null, which removes the dialog.
        update?.let { found ->
            AlertDialog(
                onDismissRequest = { update = null },
                title = newVersionTitle,
                text = { Text(found.versionName) },
                confirmButton = {
                    TextButton(onClick = { uriHandler.openUri(found.apkUrl); update = null }, content = updateNowLabel)
                },
                dismissButton = { TextButton(onClick = { update = null }, content = laterLabel) }
            )
        }
    }
}

/**
 * Shows the point list with its add and action dialogs, or the full-screen map while onMap holds
 * an index. Every change goes directly into the caller's list.
 */
@Composable
private fun CcvScreen(points: MutableList<CcvPointUi>, onBack: () -> Unit) = with(`ComposableSingletons$UnifiedFratarAppKt`) {
    var adding by remember { mutableStateOf(false) }
    var acting by remember { mutableStateOf<Int?>(null) }
    var onMap by remember { mutableStateOf<Int?>(null) }
    // Replaces the element with a copy that carries the new status, because the fields are
    // read-only and element assignment is what the snapshot list observes.
    val register = { index: Int, status: String -> points[index] = points[index].copy(status = status) }
    // The early return makes the map take the whole screen, with no list or dialog beneath it.
    // When another point is picked there, indexOf moves onMap to the first equal entry.
    onMap?.let { index ->
        return@with FullscreenMapView(points, points[index], { onMap = points.indexOf(it) }, { register(index, it) }) { onMap = null }
    }
    Column(Modifier.padding(16.dp)) {
        Row {
            TextButton(onClick = onBack, content = ccvBackLabel)
            Button(onClick = { adding = true }, content = addPointLabel)
        }
        LazyColumn {
            // Tapping a row opens the action dialog for that index, while the icon opens the map
            // instead.
            itemsIndexed(points) { index, point ->
                Row(Modifier.fillMaxWidth().clickable { acting = index }.padding(8.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(point.code)
                        Text(point.local)
                        Text(point.status)
                    }
                    IconButton(onClick = { onMap = index }, content = showOnMapIcon)
                }
            }
        }
    }
    // code and local are remembered inside this branch, so the fields start empty each time the
    // dialog opens.
    if (adding) {
        var code by remember { mutableStateOf("") }
        var local by remember { mutableStateOf("") }
        // Confirm stays disabled while the code is blank or only whitespace, but the location may
        // be left empty.
        AlertDialog(
            onDismissRequest = { adding = false },
            text = {
                Column {
                    OutlinedTextField(code, { code = it }, label = pointNameLabel)
                    OutlinedTextField(local, { local = it }, label = localLabel)
                }
            },
            confirmButton = {
                TextButton(onClick = { points.add(CcvPointUi(code, local)); adding = false }, enabled = code.isNotBlank(), content = addLabel)
            },
            dismissButton = { TextButton(onClick = { adding = false }, content = cancelAddLabel) }
        )
    }
    acting?.let { index ->
        AlertDialog(
            onDismissRequest = { acting = null },
            title = { Text(points[index].code) },
            text = {
                Column {
                    // Button k stores fieldActions[k], so the third button stores "Retirada". The
                    // label list and the status list must stay in the same order.
                    listOf(installationLabel, batterySwapLabel, removalLabel, reportIncidentLabel).forEachIndexed { k, label ->
                        TextButton(onClick = { register(index, fieldActions[k]); acting = null }, content = label)
                    }
                }
            },
            confirmButton = { TextButton(onClick = { acting = null }, content = closeActionsLabel) }
        )
    }
}
