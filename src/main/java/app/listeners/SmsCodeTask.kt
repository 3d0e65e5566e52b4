/*
 * Requests an SMS verification code for a phone number and writes the outcome into the
 * LoginViewModel. Every response is posted to smsCodeResponse. A response with code 200 also
 * stores its non-null data in smsCode, while any other code posts the server message to
 * errorMessage. Exceptions from the request flow are turned into a one-line error message instead.
 */
package app.listeners

import com.cosmo.account.ui.account.LoginViewModel
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import repository.SmsCodeRequest
import java.io.PrintWriter
import java.io.StringWriter

class SmsCodeTask(private val viewModel: LoginViewModel, private val phone: String) {

    class SmsCodeResultHandler(private val viewModel: LoginViewModel) : FlowCollector<BaseResponse<String>> {
        override suspend fun emit(value: BaseResponse<String>) {
            viewModel.smsCodeResponse.postValue(value)
            if (value.code == 200) {
                val data = value.data
                // A 200 response without data keeps the previous smsCode.
                if (data != null) {
                    viewModel.smsCode = data
                }
            } else {
                viewModel.errorMessage.postValue(value.msg)
            }
        }
    }

    class SmsCodeErrorHandler(private val viewModel: LoginViewModel) :
        suspend (FlowCollector<BaseResponse<String>>, Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<BaseResponse<String>>, th: Throwable) {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            th.printStackTrace(printWriter)
            val crashInfoString = stringWriter.toString()

            // Join the stack trace lines into a single line
            val builder = StringBuilder()
            // lines() drops the line breaks and nothing is put between lines. So "IOException: x"
            // followed by "at a.b" joins as "IOException: xat a.b", keeping any leading whitespace
            // of each line.
            for (line in crashInfoString.lines()) {
                builder.append(line)
            }
            viewModel.errorMessage.postValue("网络异常${builder}")
        }
    }

    suspend fun run() {
        val responses = viewModel.repository.request(SmsCodeRequest(phone, viewModel.repository, null))
            .catch(SmsCodeErrorHandler(viewModel))

        responses.collect(SmsCodeResultHandler(viewModel))
    }
}
