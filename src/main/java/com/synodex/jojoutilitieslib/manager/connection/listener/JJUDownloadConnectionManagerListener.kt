/*
 * Callbacks for a file download, fired at start, on progress with bytes so far and the total, on
 * completion, and on failure.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

interface JJUDownloadConnectionManagerListener {
    fun onDownloadStart(fileName: String)
    fun onDownloadProgress(fileName: String, downloadSize: Long, totalDownload: Long)
    fun onDownloadDone(fileName: String)
    fun onDownloadFailed(filePath: String)
}
