package com.melvorix.domainresolver.utils

import com.melvorix.domainresolver.models.DecryptData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Domain look-up at start: a DNS TXT record that already holds plain addresses gives the API hosts. */
class DnsTxtParserTest {

    @Test
    fun plainAddressesAreSplitAndTrailingSpaceDropped() {
        assertEquals(listOf("a.com", "b.com"), DnsTxtParser.parseDomains("\"a.com b.com \"", DecryptData()).toList())
        assertEquals(listOf("127.0.0.1:8080"), DnsTxtParser.parseDomains("127.0.0.1:8080", DecryptData()).toList())
    }

    @Test
    fun emptyRecordGivesNoHost() {
        assertTrue(DnsTxtParser.parseDomains("", DecryptData()).isEmpty())
    }
}
