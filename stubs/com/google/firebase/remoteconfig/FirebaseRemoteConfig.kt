// Stand-in for Firebase Remote Config, whose library reaches only Google's servers: a small working
// replacement. The server is the local JSON file named by the system property
// "firebase.remoteconfig.file", shaped {"key": "string value", ...}. With the property unset the server
// holds no values: a fetch succeeds and the defaults stand. A named file that is missing or unreadable
// fails the fetch, as a fetch offline does.
package com.google.firebase.remoteconfig

import android.content.Context
import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

const val REMOTE_CONFIG_FILE_PROPERTY = "firebase.remoteconfig.file"

class FirebaseRemoteConfig internal constructor(private val context: Context) {
    private var settings = FirebaseRemoteConfigSettings()
    private var defaults = emptyMap<String, String>()
    private var activated = emptyMap<String, String>()
    private var fetchedAt: Long? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads an XML resource shaped <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        val entries = mutableMapOf<String, String>()
        var tag = ""
        var key = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = ""
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") entries[key] = parser.text
            }
        }
        defaults = entries
        return Tasks.forResult(null)
    }

    /**
     * Fetches the server's values and activates them, on the main thread once it is free, as a network
     * answer comes later. Within the minimum fetch interval of the last fetch, the values already
     * activated stand and the result is false.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(TaskExecutors.MAIN_THREAD) {
        val now = SystemClock.elapsedRealtime()
        val last = fetchedAt
        if (last != null && now - last < settings.minimumFetchIntervalInSeconds * 1000) {
            false
        } else {
            val path = System.getProperty(REMOTE_CONFIG_FILE_PROPERTY)
            val server = if (path == null) JSONObject() else JSONObject(File(path).readText())
            activated = server.keys().asSequence().associateWith(server::getString)
            fetchedAt = now
            true
        }
    }

    /** The activated value, else the default, else "". */
    fun getString(key: String) = activated[key] ?: defaults[key] ?: ""

    companion object {
        internal val instance by lazy { FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext) }
    }
}

class FirebaseRemoteConfigSettings {
    /** Twelve hours unless set. */
    var minimumFetchIntervalInSeconds = 12 * 60 * 60L
}
