package com.auto.wallpaper.live.changer.screen.background

import java.io.File
import java.net.Socket

/**
 * Starts the stand-in server (stubs/server/server.py) for a test, on its usual port, with its
 * settings file changed by [overrides] (e.g. "latest_version" to 4.0). Stop it with [stop].
 */
class StubServer(overrides: Map<String, Any> = emptyMap()) {
    private val process: Process

    init {
        val settings = File("stubs/server/settings.json").readText().trim().removeSuffix("}") +
            overrides.entries.joinToString("") { ", \"${it.key}\": ${it.value}" } + "}"
        val file = File.createTempFile("settings", ".json").apply { writeText(settings); deleteOnExit() }
        process = ProcessBuilder("python3", "stubs/server/server.py", file.path).inheritIO().start()
        for (i in 0 until 100) {
            if (runCatching { Socket("127.0.0.1", 8089).close() }.isSuccess) break
            Thread.sleep(50)
        }
    }

    fun stop() {
        process.destroy()
        process.waitFor()
    }
}
