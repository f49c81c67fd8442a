/*
 * Kodein type reference that lets the container look up ContactInformationDataStore by its full
 * type.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.datastore.ContactInformationDataStore
import org.kodein.type.TypeReference

internal class ContactInformationDataStoreTypeRef : TypeReference<ContactInformationDataStore>()
