package unnamed

import org.webrtc.PeerConnection

/** Turns the server's ICE server list ({urls, username, credential}) into WebRTC's. */
object IceServerParser {
    @JvmStatic
    fun parse(servers: org.json.JSONArray?): List<PeerConnection.IceServer> {
        if (servers == null) return emptyList()
        val result = ArrayList<PeerConnection.IceServer>()
        for (i in 0 until servers.length()) {
            val server = servers.optJSONObject(i) ?: continue
            val urls = server.optJSONArray("urls")?.let { list -> (0 until list.length()).map { list.getString(it) } }
                ?: listOfNotNull(server.optString("urls").ifEmpty { server.optString("url").ifEmpty { null } })
            if (urls.isEmpty()) continue
            result.add(
                PeerConnection.IceServer.builder(urls)
                    .setUsername(server.optString("username"))
                    .setPassword(server.optString("credential"))
                    .createIceServer(),
            )
        }
        return result
    }
}
