package com.zentania.app.module.template;

// 生成的组件所实现的注入接口
public interface TemplateExcelFragmentComponent {
}
