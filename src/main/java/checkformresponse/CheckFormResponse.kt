package checkformresponse

/** The answer to the restore form check: the security check result (its auth is the next token). */
typealias CheckFormResponse = auth.security.SecurityCheckResponse
