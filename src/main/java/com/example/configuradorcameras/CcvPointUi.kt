/*
 * Holds one survey point: its code, its location and the last recorded status, which is empty
 * until an action is set.
 */
package com.example.configuradorcameras

data class CcvPointUi(val code: String, val local: String, val status: String = "")
