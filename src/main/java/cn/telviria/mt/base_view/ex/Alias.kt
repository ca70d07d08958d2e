package cn.telviria.mt.base_view.ex
