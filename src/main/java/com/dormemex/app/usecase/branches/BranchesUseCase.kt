/*
 * Turns the repository's branch-listing and branch-choosing network flows into flows that emit the
 * response payload on success and otherwise throw a Throwable carrying a status key. Both flows
 * map a 400 to the parsed error body, or "bad_request" when the body is missing or empty, and map
 * 401, 404, 500 and 503 to fixed keys. Any other failing code goes through handleException.
 * Choosing a branch also saves a UserModel holding that branch for each emitted payload.
 */
package com.dormemex.app.usecase.branches

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.app.data.model.branches_model.BranchesModel
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class BranchesUseCase
@Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: AuthRepository,
) {

    suspend fun branches(): Flow<List<Branch?>?> {
        // The repository flow is obtained here, but no response is read until the returned flow is
        // collected.
        val branchesFlow = repository.branches()
        return flow {
            branchesFlow.collect { response ->

                if (response.isSuccessful && response.body() != null) {
                    // The data is force-unwrapped and cast, so a null data or a non-BranchesModel
                    // payload throws inside collection instead of emitting.
                    emit(
                        (response.body()!!.data!! as BranchesModel)
                            .records
                    )
                } else {
                    val error = response.errorBody()
                    if (response.code() == 400) {
                        // An unknown length (-1) also passes this check, so only a known-empty
                        // body falls back to "bad_request".
                        if (error != null && error.contentLength() != 0L) {
                            throw Throwable(error.handleError())
                        } else {
                            throw Throwable("bad_request")
                        }
                    } else if (response.code() == 401) {
                        throw Throwable("unAuthroized")
                    } else if (response.code() == 404) {
                        throw Throwable("not_found")
                    } else if (response.code() == 500) {
                        throw Throwable("serverError")
                    } else if (response.code() == 503) {
                        throw Throwable("maintenanceMode")
                    } else {
                        // Reached for every other unsuccessful code, for example 403 or 502.
                        throw handleException(Throwable())
                    }


                }
            }
        }
    }

    fun getSelectedBranch(): Branch? {
        // Returns null when no user is stored or the stored user has no branch.
        return baseRepository.loadUser()?.branch
    }

    fun saveBranch(branch: Branch): Flow<Any?>? {
        val chooseFlow = repository.chooseBranch(branch.id)
        return flow {
            chooseFlow.collect { response ->
                if (response.isSuccessful && response.body() != null) {
                    emit(
                        response.body()!!.data!!
                    )
                } else {
                    val error = response.errorBody()
                    if (response.code() == 400) {
                        if (error != null && error.contentLength() != 0L) {
                            throw Throwable(error.handleError())
                        } else {
                            throw Throwable("bad_request")
                        }
                    } else if (response.code() == 401) {
                        throw Throwable("unAuthroized")
                    } else if (response.code() == 404) {
                        throw Throwable("not_found")
                    } else if (response.code() == 500) {
                        throw Throwable("serverError")
                    } else if (response.code() == 503) {
                        throw Throwable("maintenanceMode")
                    } else {
                        throw handleException(Throwable())
                    }
                }

            }
        }.onEach {
            // Runs only after a payload is emitted, so a thrown error skips the save. The model is
            // built from the branch alone, leaving its other fields at their defaults.
            baseRepository.saveUser(UserModel(branch = branch))
        }
    }

    fun isLogin(): Boolean {
        return baseRepository.isLogin()
    }

}
