/*
 * Exposes the regions list as a flow by wrapping the repository's response flow with
 * RegionsResponseCollector, so each collector receives the records or the mapped error.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.tweets_model.Region
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.home.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegionsUseCase @Inject constructor(private val baseRepository: BaseRepository,  private val repository: HomeRepository){
  suspend fun regions(): Flow<List<Region>> {
      // the repository flow is obtained eagerly, then unwrapped when collected
      val source = repository.regions()
      // Collecting this flow twice collects the same source flow twice.
      return flow { source.collect(RegionsResponseCollector(this)) }
  }
}
