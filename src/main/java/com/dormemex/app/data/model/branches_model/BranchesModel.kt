/*
 * Wraps a list of branches, read from the records key.
 */
package com.dormemex.app.data.model.branches_model

import java.io.Serializable

data class BranchesModel(
    val records: List<Branch>
) : Serializable {
}
