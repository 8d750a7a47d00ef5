package com.weltevan.shared
