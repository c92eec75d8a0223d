// Stand-in for Firebase KTX (com.google.firebase:firebase-common-ktx, not served): the receiver
// object the per-product extension properties hang on.
package com.google.firebase.ktx

object Firebase
