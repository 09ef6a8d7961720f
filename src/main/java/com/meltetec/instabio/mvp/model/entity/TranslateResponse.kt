/*
 * Models a response whose choices each carry a message with text content, plus token usage counts.
 */
package com.meltetec.instabio.mvp.model.entity

data class TranslateResponse(
    @JvmField val choices: List<Choice>?,
    val created: Int,
    val id: String?,
    val model: String?,
    val `object`: String?,
    val system_fingerprint: String?,
    val usage: Usage?
) {
    data class Choice(
        val finish_reason: String?,
        val index: Int,
        val logprobs: Any?,
        @JvmField val message: Message?
    ) {
        data class Message(
            @JvmField val content: String?,
            val role: String?
        )
    }

    /**
     * total_tokens is stored as given, not computed from the other two counts.
     */
    data class Usage(
        val completion_tokens: Int,
        val prompt_tokens: Int,
        val total_tokens: Int
    )
}
