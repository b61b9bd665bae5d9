/*
 * Drives the whole app through Compose UI tests, using system properties to point the manifest URL
 * and the projects folder at temporary files. Opened links are recorded instead of launched. Each
 * test starts from a fresh folder and checks one flow: the update offer, the camera link, adding
 * points, recording actions from the list and the map, and storing and reloading projects.
 */
package com.example.configuradorcameras

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class UnifiedFratarAppTest {
    @get:Rule val rule = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    private val opened = mutableListOf<String>()

    /**
     * Writes a manifest to a temporary file and returns its file URI, so the update check can read
     * it without a network.
     */
    private fun manifest(versionCode: Int) = folder.newFile().apply {
        writeText("""{"versionCode": $versionCode, "versionName": "9.9.9", "apkUrl": "app.apk"}""")
    }.toURI().toString()

    /**
     * The properties must be set before setContent, because the app reads them while composing and
     * in its first effect.
     */
    private fun start(versionCode: Int = BuildConfig.VERSION_CODE) {
        System.setProperty("apk.manifest.url", manifest(versionCode))
        System.setProperty("projetos.dir", folder.newFolder().path)
        val recorder = object : UriHandler { override fun openUri(uri: String) { opened += uri } }
        rule.setContent { CompositionLocalProvider(LocalUriHandler provides recorder) { UnifiedFratarApp() } }
    }

    private fun click(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).performClick() }

    private fun addPoint(code: String, local: String) {
        click("Adicionar Novo Ponto")
        rule.onNodeWithText("Nome do Ponto").performTextInput(code)
        rule.onNodeWithText("Local").performTextInput(local)
        click("Adicionar")
    }

    /**
     * With two texts, this asserts that a single node carries both, such as a merged row showing a
     * point's code and its status.
     */
    private fun shows(text: String, other: String = text) = rule.onNode(hasText(text) and hasText(other)).assertExists()

    @Test fun homeShowsButtonsAndCards() {
        start()
        listOf("Gerenciar Projetos", "Armazenar resultado atual", "Conectar Camera", "Pesquisa CCV").forEach { shows(it) }
    }

    @Test fun newerManifestOffersUpdateThatOpensApk() {
        start(BuildConfig.VERSION_CODE + 1)
        // The update check runs in the background, so the dialog appears only after that effect
        // finishes.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Atualizar agora").fetchSemanticsNodes().isNotEmpty() }
        shows("9.9.9")
        click("Atualizar agora")
        assertEquals(listOf("app.apk"), opened)
    }

    @Test fun noUpdateForSameVersionOrUnreadableManifest() {
        System.setProperty("apk.manifest.url", manifest(BuildConfig.VERSION_CODE))
        assertNull(checkForUpdate())
        // An unreadable file URL throws inside the check, which still yields null.
        System.setProperty("apk.manifest.url", "file:missing.json")
        assertNull(checkForUpdate())
    }

    @Test fun cameraContinueOpensAddressAndBackReturnsHome() {
        System.setProperty("camera.api.url", "http://127.0.0.1:8080/")
        start()
        click("Conectar Camera", "Continuar")
        assertEquals(listOf("http://127.0.0.1:8080/"), opened)
        click("Voltar")
        shows("Pesquisa CCV")
    }

    @Test fun addNeedsCodeAndCancelAddsNothing() {
        start()
        click("Pesquisa CCV", "Adicionar Novo Ponto")
        rule.onNodeWithText("Local").performTextInput("Rua A")
        rule.onNodeWithText("Adicionar").assertIsNotEnabled()
        click("Cancelar")
        // Every row has a map icon, so finding none shows that no row was added.
        rule.onNodeWithContentDescription("Ver no mapa").assertDoesNotExist()
    }

    @Test fun actionsFromListAndFullscreenMap() {
        start()
        click("Pesquisa CCV")
        addPoint("P01", "Rua A")
        addPoint("P02", "Rua B")
        click("P02", "Retirada")
        // Index 1 is the second row, P02. Clicking P01 while the map is open then shifts the
        // focus, so the next action lands on P01.
        rule.onAllNodesWithContentDescription("Ver no mapa")[1].performClick()
        shows("Rua B")
        click("P01", "Troca bateria")
        shows("Rua A")
        rule.onNodeWithContentDescription("Fechar mapa").performClick()
        shows("P01", "Troca bateria")
        shows("P02", "Retirada")
    }

    @Test fun storedSurveyComesBackWithValidarAndAtualizarOverwrites() {
        start()
        click("Pesquisa CCV")
        addPoint("P01", "Rua A")
        click("P01", "Instala\u00e7\u00e3o", "Voltar", "Armazenar resultado atual")
        val name = listProjects().single()
        // Concluído clears the points, so the CCV list comes back empty.
        click("Gerenciar Projetos", "Conclu\u00eddo", "Pesquisa CCV")
        rule.onNodeWithText("P01").assertDoesNotExist()
        click("Voltar", "Gerenciar Projetos", name, "Validar", "Voltar", "Pesquisa CCV")
        shows("P01", "Instala\u00e7\u00e3o")
        addPoint("P02", "Rua B")
        click("Voltar", "Gerenciar Projetos")
        // After Validar the name also appears as the current-project header, so only the clickable
        // list entry is targeted.
        rule.onNode(hasText(name) and hasClickAction()).performClick()
        click("Atualizar")
        // Atualizar overwrote the existing file with both points instead of creating a new one.
        assertEquals(listOf("P01", "P02"), loadProject(name).map { it.code })
    }
}
