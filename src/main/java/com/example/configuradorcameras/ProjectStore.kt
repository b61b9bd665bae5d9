/*
 * Stores each project as one text file per name, with one tab-separated line per point. The files
 * live in the directory given by the projetos.dir property, or else in a projetos folder in the
 * user's home.
 */
package com.example.configuradorcameras

import java.io.File

private fun projectsDir() = File(System.getProperty("projetos.dir", File(System.getProperty("user.home"), "projetos").path))

fun listProjects(): List<String> = projectsDir().list().orEmpty().sorted()

fun saveProject(name: String, points: List<CcvPointUi>) {
    projectsDir().mkdirs()
    File(projectsDir(), name).writeText(points.joinToString("\n") { "${it.code}\t${it.local}\t${it.status}" })
}

/**
 * Each line must hold three tab-separated fields. A stored line "P01\tRua A\t" splits into three
 * parts, the last being an empty status.
 */
fun loadProject(name: String): List<CcvPointUi> =
    File(projectsDir(), name).readLines().map { line -> line.split('\t').let { CcvPointUi(it[0], it[1], it[2]) } }
