package com.zentania.wbgsjwd.module.tools.watermark
