/*
 * String keys shared across code: two homework payload tags, plus keys for passing submit-homework
 * parameters and results.
 */
package com.renberia.gysh.bean

const val HOMEWORK_PAYLOAD_LIKE = "homework_like_payload"
const val HOMEWORK_PAYLOAD_STATE = "homework_state_payload"

const val EXTRA_SUBMIT_HOMEWORK_PARAM = "extra_submit_homework_param"
const val EXTRA_SUBMIT_HOMEWORK_RESULT = "extra_submit_homework_result"
