package com.fentera.apollo.screens.outages
