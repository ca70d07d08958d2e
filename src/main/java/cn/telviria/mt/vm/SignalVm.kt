package cn.telviria.mt.vm
