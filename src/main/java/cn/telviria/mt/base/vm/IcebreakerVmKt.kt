package cn.telviria.mt.base.vm
