/*
 * Declares an empty class with no members or behaviour.
 */
package com.fentera.apollo.datastore.impl

class ContactMethodsDataStoreImplKt {
}
