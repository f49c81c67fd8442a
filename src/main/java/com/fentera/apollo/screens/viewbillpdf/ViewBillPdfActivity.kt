package com.fentera.apollo.screens.viewbillpdf
