package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

// TODO: Ebill is not cached in DB or storage
