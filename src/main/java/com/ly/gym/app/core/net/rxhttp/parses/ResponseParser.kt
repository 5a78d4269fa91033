/*
 * Turns an HTTP response into the caller's data by reading it as an ApiResponse envelope whose
 * data type is built from this parser's type arguments. The data is returned only when the
 * envelope code is 0. An expired-login reply logs the user out and then throws, and any other
 * nonzero code throws AppException carrying the envelope's code and msg.
 */
package com.ly.gym.app.core.net.rxhttp.parses

import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.entity.ApiResponse
import me.hgj.jetpackmvvm.core.net.AppException
import me.hgj.jetpackmvvm.ext.util.b
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter
import java.lang.reflect.Type

@Parser
open class ResponseParser<T> : TypeParser<T> {

    constructor() : super()

    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T {
        val typeArgs = types.copyOf()
        var index = typeArgs.size - 1
        // 最后一个类型参数若为基本类型，换成对应的包装类型
        var actualType: Type = typeArgs[index]
        // Only the last argument is boxed, because a primitive cannot be a generic argument; for
        // example int becomes Integer, and a non-primitive type passes through unchanged.
        if (actualType is Class<*> && actualType.isPrimitive) {
            actualType = when (actualType.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> actualType
            }
        }
        // 从内向外逐层嵌套泛型类型
        index--
        while (index >= 0) {
            // Each earlier argument wraps the result so far: the types [List, int] give
            // List<Integer>, which is then wrapped once more as ApiResponse<List<Integer>>.
            actualType = ParameterizedTypeImpl(typeArgs[index], actualType)
            index--
        }
        val apiResponse = Converter.a(response, ParameterizedTypeImpl(ApiResponse::class.java, actualType)) as ApiResponse<*>
        val data = apiResponse.run {
            val data = data
            // A null data becomes an empty string only when the first type argument is String or
            // Any, so those callers get "" instead of null; every other type keeps null.
            if (data==null&&types[0]==String::class.java||data==null&&types[0]==Any::class.java){
                ""
            }else{
                data
            }
        }

        // This check runs before the generic code check, so a 401 or either expired-token message
        // always takes the logout path rather than the plain error.
        if (apiResponse.code == 401 || "授权已过期" == apiResponse.msg
            || "couldn't handle this token" == apiResponse.msg) {
            UserManager.logout()
            Toaster.c("登录信息已经过期，请重新登录")
            throw AppException("777", b(R.string.token_invalid))
        }
        if (apiResponse.code != 0) {
            throw AppException(apiResponse.code.toString(), apiResponse.msg)
        }
        @Suppress("UNCHECKED_CAST")
        return data as T
    }
}
