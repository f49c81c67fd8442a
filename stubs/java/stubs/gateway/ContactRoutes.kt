/*
 * Part of the stand-in for the app's API gateway: the customer's email addresses and phone
 * numbers, mailing address (with address checking) and bill delivery, paper or paperless
 * (ContactInformationService, ContactMethodService, BillDeliveryService).
 */
package stubs.gateway

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$")

/**
 * "120 Maple St, Apt 4, Atlanta, GA 30303", or the app's "120 Maple St|Apt 4|Atlanta|GA|30303", as line 1, line 2, city,
 * state, ZIP; null when it does not read as an address.
 */
private fun GatewayState.readAddress(full: String): List<String>? {
    if ('|' in full) return full.split('|').map { it.trim().uppercase() }.let { p -> listOf(postal(p[0])) + p.drop(1) }.takeIf { p ->
        p.size == 5 && p[0].isNotEmpty() && p[2].isNotEmpty() && p[3] in states.keys && p[4].matches(Regex("\\d{5}(-\\d{4})?"))
    }
    val parts = full.split(',').map { it.trim().uppercase() }.filter { it.isNotEmpty() }
    val (state, zip) = parts.lastOrNull()?.split(' ')?.filter { it.isNotEmpty() }?.takeIf { it.size == 2 } ?: return null
    if (state !in states.keys || !zip.matches(Regex("\\d{5}(-\\d{4})?")) || parts.size < 3) return null
    return listOf(parts[0], parts.drop(1).dropLast(2).joinToString(" "), parts[parts.size - 2], state, zip)
}

private val STREET_TYPES = mapOf("STREET" to "ST", "ROAD" to "RD", "AVENUE" to "AVE", "DRIVE" to "DR", "LANE" to "LN", "BOULEVARD" to "BLVD")

/** A street line as the postal service writes it: "12 Oak Street" becomes "12 OAK ST". */
private fun postal(line: String) = line.uppercase().split(' ').filter { it.isNotEmpty() }.joinToString(" ") { STREET_TYPES[it] ?: it }

private fun Account.mailingAddress() = mailing ?: address

internal fun Gateway.contactRoutes() = with(routes) {
    val s = state

    get("accountinfo/api/contactInfo/getEmails/{acct}") { r ->
        val a = s.account(r.path["acct"])
        ok(mapOf("Message" to "Success", "MessageType" to 0, "Data" to s.emails.mapIndexed { i, e ->
            mapOf("Id" to "${i + 1}", "Email" to e, "IsWebAuth" to e.equals(s.user.email, true), "ContactEnabled" to true,
                "IsWebAuthEmailValidated" to e.equals(s.user.email, true), "IsPaperless" to (a.paperless && e.equals(a.paperlessEmail, true)),
                "IsCSS" to (i == 0), "IsMyPowerUsage" to ("MpuUsage" in a.alerts[e].orEmpty()), "IsCPCContact" to a.alerts.containsKey(e),
                "CPCContactID" to i + 1, "EmailUpdatedValue" to e, "UserID" to s.user.sid, "AccountNumber" to a.number, "Value" to e, "ContactType" to "EMAIL")
        }))
    }
    get("accountinfo/api/contactInfo/getPhoneNumbers/{acct}/{customer}/{premise}") { r ->
        val a = s.account(r.path["acct"])
        ok(mapOf("Message" to "Success", "MessageType" to 0, "IsScApiResult" to true, "Data" to s.phones.mapIndexed { i, p ->
            mapOf("Id" to i + 1, "PhoneNumber" to "(${p.number.take(3)}) ${p.number.drop(3).take(3)}-${p.number.takeLast(4)}", "AreaCode" to p.number.take(3), "Prefix" to p.number.drop(3).take(3),
                "Suffix" to p.number.takeLast(4), "PhoneDescription" to p.nickname, "IsCSSPrimary" to p.primary, "IsCSSSecondary" to !p.primary,
                "IsOutageAlert" to ("Outage" in a.alerts[p.number].orEmpty()), "IsCPCContact" to a.alerts.containsKey(p.number),
                "IsTextEnabled" to p.text, "CPCContactIDs" to "${i + 1}", "CPCContactChannelIDs" to "${i + 1}", "ContactEnabled" to true,
                "DNDStart" to p.dndStart, "DNDEnd" to p.dndEnd, "IsOptedIn" to p.text, "IsMPUAlert" to ("MpuUsage" in a.alerts[p.number].orEmpty()),
                "OperatingCompany" to a.opcoName)
        }))
    }
    get("accountinfo/api/contactInfo/getMailingAddress/{acct}/{customer}/{premise}") { r ->
        val a = s.account(r.path["acct"])
        val m = a.mailingAddress()
        ok(mapOf("Message" to "Success", "MessageType" to 0, "Data" to mapOf("TemporaryAddress" to null, "AccountAddress" to mapOf(
            "Attention" to a.name, "AddressLine1" to listOf(m.number, m.street).filter { it.isNotBlank() }.joinToString(" "), "AddressLine2" to m.unit, "City" to m.city, "State" to m.state, "Zip" to m.zip,
            "Country" to "USA", "AddressKey" to "${a.premise}", "MailType" to 1, "CdAdtype" to "M",
            "CompressedAddress" to "${m.line1} ${m.city} ${m.state} ${m.zip}"))))
    }
    post("accountinfo/api/contactInfo/addPhoneNumber") { r ->
        val b = r.obj
        s.account(b.str("accountNumber"))
        val number = b.str("phoneNumber").orEmpty().filter { it.isDigit() }.takeLast(10)
        if (number.length != 10) fail(400, "Enter a ten-digit phone number.")
        if (s.phones.any { it.number == number }) fail(400, "This phone number is already on your profile.")
        val primary = b.bool("isPrimary") == true
        if (primary) s.phones.forEach { it.primary = false }
        s.phones += Phone(number, b.str("description").orEmpty(), primary, b.bool("isTextEnabled") == true, b.str("DNDStart"), b.str("DNDEnd"))
        ok(mapOf("StatusCode" to "200", "Message" to "Your phone number has been added."))
    }
    post("accountinfo/api/contactInfo/editPhoneNumber") { r ->
        val b = r.obj
        s.account(b.str("accountNumber"))
        val old = b.str("oldPhoneNumber").orEmpty().filter { it.isDigit() }.takeLast(10)
        val phone = s.phones.firstOrNull { it.number == old } ?: fail(400, "Phone number $old is not on your profile.")
        val number = b.str("phoneNumber").orEmpty().filter { it.isDigit() }.takeLast(10).ifEmpty { old }
        if (number != old && s.phones.any { it.number == number }) fail(400, "This phone number is already on your profile.")
        if (b.bool("isPrimary") == true) s.phones.forEach { it.primary = false }
        s.accounts.forEach { a -> a.alerts.remove(old)?.let { a.alerts[number] = it } }
        phone.apply {
            this.number = number
            nickname = b.str("description") ?: nickname
            primary = b.bool("isPrimary") ?: primary
            text = b.bool("isTextEnabled") ?: text
            dndStart = b.str("dndStart")?.ifEmpty { null }
            dndEnd = b.str("dndEnd")?.ifEmpty { null }
        }
        ok(mapOf("StatusCode" to "200", "Message" to "Your phone number has been updated."))
    }
    post("accountinfo/api/contactInfo/deletePhoneNumber") { r ->
        val b = r.obj
        val number = (b.str("phoneNumber") ?: b.str("oldPhoneNumber")).orEmpty().filter { it.isDigit() }.takeLast(10)
        val phone = s.phones.firstOrNull { it.number == number } ?: fail(400, "Phone number $number is not on your profile.")
        if (phone.primary) fail(400, "The primary phone number cannot be removed.")
        s.phones.remove(phone)
        s.accounts.forEach { it.alerts.remove(number) }
        ok(mapOf("StatusCode" to "200", "Message" to "Your phone number has been removed."))
    }
    get("accountinfo/api/contactInfo/getStates") { ok(mapOf("states" to s.states.keys.toList())) }
    post("accountinfo/api/contactInfo/validateAddress") { r ->
        val b = r.obj
        val read = s.readAddress(b.str("FullAddress").orEmpty())
        envelope(mapOf("FullAddress" to read?.let { (l1, l2, city, st, zip) -> listOf(l1, l2, city, "$st $zip").filter { it.isNotEmpty() }.joinToString(", ") }, "Address1" to read?.get(0), "Address2" to read?.get(1),
            "City" to read?.get(2), "State" to read?.get(3), "Zip" to read?.get(4), "Country" to (b.str("Country") ?: "USA"),
            "Layout" to b.str("Layout"), "Engine_Flatten" to true, "VerifyLevel" to if (read == null) 0 else 1),
            if (read == null) "The address could not be verified." else "Success")
    }
    post("accountinfo/api/contactInfo/saveMailingAddress") { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"))
        val state = b.str("state").orEmpty().uppercase()
        val zip = b.str("zip").orEmpty()
        if (state !in s.states.keys || !zip.matches(Regex("\\d{5}(-\\d{4})?"))) fail(400, "The state or ZIP code is not valid.")
        a.mailing = Address(street = b.str("addressLine1").orEmpty().trim().uppercase(), unit = b.str("addressLine2").orEmpty().trim().uppercase(),
            city = b.str("city").orEmpty().uppercase(), state = state, zip = zip)
        ok(mapOf("StatusCode" to "200", "Message" to "Your mailing address has been updated."))
    }
    post("accountinfo/api/contactInfo/addEmail") { r ->
        val email = r.obj.str("email").orEmpty().trim()
        if (!EMAIL.matches(email)) fail(400, "Enter a valid email address.")
        if (s.emails.any { it.equals(email, true) }) fail(400, "This email address is already on your profile.")
        s.emails += email
        ok(mapOf("statusCode" to 200, "Message" to "Your email address has been added."))
    }
    post("accountinfo/api/contactInfo/editEmail") { r ->
        val b = r.obj
        val old = b.str("oldEmail").orEmpty()
        val email = b.str("email").orEmpty().trim()
        val i = s.emails.indexOfFirst { it.equals(old, true) }.takeIf { it >= 0 } ?: fail(400, "$old is not on your profile.")
        if (!EMAIL.matches(email)) fail(400, "Enter a valid email address.")
        if (!email.equals(old, true) && s.emails.any { it.equals(email, true) }) fail(400, "This email address is already on your profile.")
        s.emails[i] = email
        if (s.user.email.equals(old, true)) s.user.email = email
        s.accounts.forEach { a ->
            a.alerts.remove(old.lowercase())?.let { a.alerts[email.lowercase()] = it }
            if (a.paperlessEmail.equals(old, true)) a.paperlessEmail = email
        }
        ok(mapOf("statusCode" to 200, "Message" to "Your email address has been updated."))
    }
    post("accountinfo/api/contactInfo/deleteEmail") { r ->
        val email = r.obj.str("oldEmail", "email").orEmpty()
        if (s.emails.none { it.equals(email, true) }) fail(400, "$email is not on your profile.")
        if (email.equals(s.user.email, true)) fail(400, "The email address you sign in with cannot be removed.")
        if (s.accounts.any { it.paperless && it.paperlessEmail.equals(email, true) }) fail(400, "Paperless bills go to this email address; choose another first.")
        s.emails.removeAll { it.equals(email, true) }
        s.accounts.forEach { it.alerts.remove(email.lowercase()) }
        ok(mapOf("statusCode" to 200, "Message" to "Your email address has been removed."))
    }
    post("accountinfo/api/BillDelivery/saveBillDelivery") { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"))
        val type = b.str("billDeliveryType").orEmpty()
        val paperless = type == "1" || type.startsWith("E", true) || type.startsWith("Paperless", true)
        if (paperless) {
            val email = b.str("emailAddress").orEmpty()
            if (s.emails.none { it.equals(email, true) }) fail(400, "Choose one of your email addresses for paperless bills.")
            a.paperlessEmail = email
        } else {
            b.obj("paperBillMailingAddress")?.let { m ->
                m.str("AddressLine1")?.takeIf { it.isNotBlank() }?.let {
                    a.mailing = Address(street = it.uppercase(), city = m.str("City").orEmpty().uppercase(), state = m.str("State").orEmpty().uppercase(), zip = m.str("Zip").orEmpty())
                }
            }
        }
        a.paperless = paperless
        ok(mapOf("StatusCode" to 200, "Message" to if (paperless) "Your bills will come by email." else "Your bills will come by mail.",
            "MessageType" to 0, "Data" to true, "IsScApiResult" to true))
    }
    post("accountinfo/api/BillDelivery/enrollPaperless") { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"))
        if (a.prepay) fail(400, "Prepay accounts are not billed.")
        val on = (b.num("deliveryType") ?: 1.0) == 1.0
        if (on) {
            val email = b.str("emailAddress").orEmpty()
            if (s.emails.none { it.equals(email, true) }) fail(400, "Choose one of your email addresses for paperless bills.")
            a.paperlessEmail = email
            a.reminderDays = if (b.bool("remindersChecked") == true) b.str("reminderDays")?.toIntOrNull() ?: 0 else 0
        }
        a.paperless = on
        envelope(true, if (on) "You are enrolled in paperless billing." else "Your bills will come by mail.")
    }
}
