package com.dalrevex.common.model;

/**
 * Base of every request parameter object: its public fields are the form fields of the request.
 */
public class BaseRequestParam {
}
