/*
 * Records a package name and whether it is installed, defaulting to false.
 */
package com.brisalin.android.model

data class InstallPackageModel(

    var packageName: String? = "" ,
    var isInstall: Boolean? = false

)
