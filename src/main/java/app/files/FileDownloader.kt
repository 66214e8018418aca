/*
 * Contract for getting a file of a DocRuleType either directly or from a cache.
 */
package app.files

import documents.DocRuleType
import java.io.File
import io.reactivex.Single

interface FileDownloader {
    fun getFile(file: File, type: DocRuleType): Single<File>

    fun getCachedFile(file: File, type: DocRuleType): Single<File>

    fun getTimeout(): Long
}
