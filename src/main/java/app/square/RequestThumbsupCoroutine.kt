package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.ThumbsupParam
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body of SquareRepository.requestThumbsup: sends the like request and emits the response.
 */
class RequestThumbsupCoroutine(
    private val repository: SquareRepository,
    private val param: ThumbsupParam
) {

    /**
     * Emits exactly one response per collection; if the api call throws, the exception leaves the
     * flow and nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val baseResponse = repository.api.requestThumbsup(param)
        collector.emit(baseResponse)
    }

}
