package com.vellevan.base.model.event

/**
 * desc   : 展开app bar
 */
class ExpandedAppBarEvent
