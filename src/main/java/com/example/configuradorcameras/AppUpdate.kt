/*
 * Fetches a JSON release manifest and returns its version name and download link only when the
 * manifest's versionCode is above this build's.
 */
package com.example.configuradorcameras

import java.net.URL
import org.json.JSONObject

data class AppUpdate(val versionName: String, val apkUrl: String)

fun checkForUpdate(): AppUpdate? = try {
    val manifest = JSONObject(URL(System.getProperty("apk.manifest.url", BuildConfig.APK_MANIFEST_URL)).readText())
    if (manifest.getInt("versionCode") <= BuildConfig.VERSION_CODE) null
    else AppUpdate(manifest.getString("versionName"), manifest.getString("apkUrl"))
} catch (e: Exception) {
    // Network, parse and missing-key errors all end here, so no update is offered.
    null
}
