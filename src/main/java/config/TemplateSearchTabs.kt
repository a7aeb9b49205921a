package config

/** The template search page's result tabs, in page order. */
val templateSearchTabs = listOf("文档", "Excel", "PPT")
