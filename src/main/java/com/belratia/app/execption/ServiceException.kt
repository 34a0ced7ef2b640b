package com.belratia.app.execption

/**
 * 服务端返回失败（code 非 200 或无数据）
 */
class ServiceException(message: String? = null) : Exception(message)
