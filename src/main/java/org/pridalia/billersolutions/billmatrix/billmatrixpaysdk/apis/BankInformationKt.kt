package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

// TODO: BankInformation is not cached in DB or storage
